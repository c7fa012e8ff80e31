function drawpicture(file, caption)
  % DRAWPICTURE(FILE, CAPTION) shows the picture in image file FILE in a new figure,
  % titled CAPTION when that is given.
  figure;
  imshow(imread(file));
  if nargin > 1
    title(caption);
  end
end
